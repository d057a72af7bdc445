package colordialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ColorItemBinding
import app.model.ColorItem
import com.jalrovia.notepad.notebook.quicknotes.R
import databinding.BindingInflater
import databinding.ViewDataBinding

/**
 * The text colour (type 1) or highlight colour (type 0) picker. A tap marks the swatch, hands the
 * ColorItem to [callback] and closes the picker.
 */
class ColorPickerDialog(
    private val activity: Activity,
    private val colors: ArrayList<*>,
    private val callback: (Any) -> Unit,
    private val type: Int
) {
    private val dialog = Dialog(activity, R.style.BaseDialog)

    init {
        val layout = if (type == 1) R.layout.dialog_select_text_color else R.layout.dialog_select_high_light_color
        val binding = BindingInflater.inflate<ViewDataBinding>(activity.layoutInflater, layout, null, false)
        val list = binding.root.findViewById<RecyclerView>(R.id.rcvColor)
        list.layoutManager = GridLayoutManager(activity, 6)
        list.adapter = ColorAdapter()
        dialog.setContentView(binding.root)
    }

    fun show() {
        dialog.show()
    }

    private inner class ColorAdapter : RecyclerView.Adapter<ColorAdapter.Holder>() {
        inner class Holder(val binding: ColorItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(BindingInflater.inflate(activity.layoutInflater, R.layout.item_color, parent, false))

        override fun getItemCount() = colors.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = colors[position] as ColorItem
            holder.binding.colorImage.setColorFilter(item.color)
            holder.binding.rootLayout.isSelected = item.isSelected
            holder.binding.rootLayout.alpha = if (item.isSelected) 1f else 0.7f
            holder.binding.root.setOnClickListener {
                colors.forEach { (it as ColorItem).isSelected = it === item }
                dialog.dismiss()
                callback(item)
            }
        }
    }
}
