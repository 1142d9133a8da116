package magic

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File

/**
 * The picked images of the feedback form, followed by an add-image cell (view type 0) while fewer
 * than MAX_PHOTOS are picked. Picked images have view type 1.
 */
class PhotoAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private val paths = mutableListOf<String>()
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun getPaths(): List<String> = paths.toList()

    /** Adds a batch of picked images after the earlier ones; anything over MAX_PHOTOS is dropped. */
    fun setPaths(newPaths: List<String>) {
        paths.addAll(newPaths.take(MAX_PHOTOS - paths.size))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (paths.size < MAX_PHOTOS) paths.size + 1 else paths.size

    override fun getItemViewType(position: Int): Int = if (position < paths.size) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = parent.resources.displayMetrics.density * 72
        val image = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size.toInt())
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = holder.itemView as ImageView
        if (getItemViewType(position) == 0) {
            Glide.with(context).clear(image)
            image.setImageResource(android.R.drawable.ic_menu_add)
        } else {
            Glide.with(context).load(File(paths[position])).into(image)
        }
        image.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
    }

    companion object {
        const val MAX_PHOTOS = 4
    }
}
