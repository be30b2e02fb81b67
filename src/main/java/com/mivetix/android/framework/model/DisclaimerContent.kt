/*
 * Describes one node of disclaimer content as a flat set of optional fields, which may nest
 * further nodes through children to form a tree. The type field decides which fields matter, and
 * getContentDetail turns the flat node into a typed ContentDetail that keeps only those fields.
 */
package com.mivetix.android.framework.model

class DisclaimerContent(
    val children: List<DisclaimerContent>? = null,
    val html: String = "",
    val id: String = "",
    val label: String? = null,
    val options: List<ContentDetail.Radio.Option> = emptyList(),
    val required: Boolean = false,
    val styles: List<ContentDetail.Section.Style>? = null,
    val title: String? = null,
    val type: Type = Type.SECTION,
    val value: String? = null
) {
    /**
     * Picks the subclass by type and copies only its fields; with every default left in place,
     * type is SECTION and the result is a Section with null children, styles and title.
     */
    fun getContentDetail(): ContentDetail {
        return when (type) {
            Type.CHECKBOX -> ContentDetail.Checkbox(id, label, required)
            Type.HTML -> ContentDetail.Html(html)
            Type.INPUT -> ContentDetail.Input(id, label, required, value)
            Type.RADIO -> ContentDetail.Radio(id, required, options)
            Type.SECTION -> ContentDetail.Section(children, styles, title)
        }
    }

    enum class Type {
        CHECKBOX, HTML, INPUT, RADIO, SECTION
    }

    sealed class ContentDetail {
        class Checkbox(val id: String, val label: String?, val required: Boolean) : ContentDetail()
        class Html(val html: String) : ContentDetail()
        class Input(val id: String, val label: String?, val required: Boolean, val value: String?) : ContentDetail()
        class Radio(val id: String, val required: Boolean, val options: List<Option>) : ContentDetail() {
            data class Option(val label: String, val value: String)
        }
        class Section(val children: List<DisclaimerContent>?, val styles: List<Style>?, val title: String?) : ContentDetail() {
            enum class Style {
                QUESTION
            }
        }
    }
}
