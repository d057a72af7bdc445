/*
 * Outcome callbacks of the rating dialog: high, low or later.
 */
package app.ui.rating;

public interface RatingDialogCallback {
    void onHighRating(float rating);

    void onLater();

    void onLowRating(float rating);
}
