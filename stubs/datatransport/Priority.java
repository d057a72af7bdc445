// Stand-in for the Firebase data-transport event priority.
package datatransport;

public enum Priority {
    HIGHEST
}
