/*
 * Forwards a row tap to ItemAdapter's callback, passing the item fixed when the action was built.
 * The clicked view itself is not read.
 */
package app.filter

import app.category.ItemAdapter

/**
 * Click on one row of ItemAdapter: hands the row's item (a cover path or a NoteModel) to the
 * adapter's callback. kind names the row mode: 5 cover, 7 note text, 8 favourite, 9 cover note,
 * 10 today.
 */
class ItemClickAction(
    private val kind: Int,
    private val adapter: ItemAdapter,
    private val item: Any
) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        adapter.callback(item)
    }
}
