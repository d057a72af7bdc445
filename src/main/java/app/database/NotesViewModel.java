package app.database;

import androidx.lifecycle.t1_2;

/**
 * Declares no members of its own. Any behaviour is inherited from its superclass.
 */
public final class NotesViewModel extends t1_2 {
}
