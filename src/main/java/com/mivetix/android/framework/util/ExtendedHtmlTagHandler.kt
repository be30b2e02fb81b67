/*
 * Renders ul and li tags, which Html does not format on its own, as indented plain-text bullets.
 * List nesting depth is kept in one mutable counter across handleTag calls, so the count carries
 * over if an instance is reused.
 */
package com.mivetix.android.framework.util

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Implements {@link android.text.Html.TagHandler} to add support for plain {@literal <ul>} and
 * {@literal <li>} tags.
 */
class ExtendedHtmlTagHandler : Html.TagHandler {

    /**
     * Current list nesting depth, with one leading space per level before each bullet.
     */
    private var indents = 0

    private fun handleList(opening: Boolean, output: Editable) {
        // A newline on both opening and closing separates a list from the text around it.
        output.append("\n")
        if (opening) {
            indents++
        } else {
            indents--
        }
    }

    private fun handleListItem(opening: Boolean, output: Editable) {
        if (opening) {
            // For example, at depth 2 an item starts with two spaces followed by the bullet and a
            // space.
            output.append(" ".repeat(indents) + "\u2022 ")
        } else {
            output.append("\n")
        }
    }

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        // Tags are compared in lower case, so UL and ul both match; any other tag is ignored here.
        when (tag?.lowercase()) {
            // <li>
            "li" -> if (output != null) handleListItem(opening, output)
            // <ul>
            "ul" -> if (output != null) handleList(opening, output)
        }
    }

}
