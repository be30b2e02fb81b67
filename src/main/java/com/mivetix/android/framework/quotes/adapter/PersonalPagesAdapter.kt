/*
 * Fills an ArrayAdapter-backed list of personal pages, one row per PersonalPage with an icon and a
 * name. getView reuses convertView and its tagged ViewHolder when given, and shows the favorites
 * page with its own icon and the localized favorites label instead of its stored name.
 */
package com.mivetix.android.framework.quotes.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.model.PersonalPage

internal class PersonalPagesAdapter(
    context: Context,
    pages: List<PersonalPage>
) : ArrayAdapter<PersonalPage>(context, R.layout.sq_adapter_personal_pages, pages) {

    private val layoutInflater = LayoutInflater.from(context)

    public override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view =
            convertView ?: layoutInflater.inflate(R.layout.sq_adapter_personal_pages, parent, false)
        // A freshly inflated view has no tag, so the ViewHolder constructor looks up its views
        // once and stores itself as the tag for later reuse.
        val viewHolder = view.tag as ViewHolder? ?: ViewHolder(view)
        getItem(position)?.let {
            val isFavorites = PersonalPage.isFavorite(it)
            val iconId =
                if (isFavorites) R.drawable.sq_ic_favorite else R.drawable.sq_ic_personal_pages
            val pageName = if (isFavorites) context.getString(R.string.sq_favorites) else it.name
            viewHolder.icon.setImageResource(iconId)
            viewHolder.listName.text = pageName
        }
        return view
    }

    private class ViewHolder(view: View) {
        internal val icon: ImageView = view.findViewById<View>(R.id.icon) as ImageView
        internal val listName: TextView = view.findViewById<View>(R.id.name) as TextView

        init {
            view.tag = this
        }
    }
}
