package app.ui.model;

/** What a SectionHolder hands a section's work to. */
public interface SectionDelegate {
}
