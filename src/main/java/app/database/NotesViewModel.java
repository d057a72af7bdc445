/*
 * An AndroidX ViewModel subclass that adds no fields or methods.
 */
package app.database;

import androidx.lifecycle.ViewModel;

public final class NotesViewModel extends ViewModel {
}
