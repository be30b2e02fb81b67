/*
 * Models a post whose content and translatedContent are cleaned on first read: HTML tags are
 * stripped, newlines become line breaks, HTML entities are decoded, whitespace is trimmed and
 * mention names are rewritten from usersMentions. Each getter parses its stored value once, then
 * overwrites the field and sets a private flag. So usersMentions must be set before content is
 * first read for the renaming to apply. The posting date is likewise parsed lazily from the
 * private published string and cached. Equality and hashing depend only on id.
 */
package com.mivetix.android.framework.pulse.model

import android.util.Log
import com.mivetix.android.framework.config.Urls
import com.mivetix.android.framework.extension.HtmlCompat
import com.mivetix.android.framework.pulse.extension.removeHTMLtags
import com.mivetix.android.framework.pulse.extension.toWordsList
import com.mivetix.android.framework.pulse.extension.trimWhitespace
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class PulsePost {

    var id = 0
    var author: PulseUser? = null
    var picturesIds: IntArray? = null
    var content: String? = null
        get() {
            // Once the flag is set, a value assigned later is returned as it is, without parsing.
            if (!isContentParsed && field != null) {
                field = parseContent(field!!)
                isContentParsed = true
            }
            return field
        }

    var translatedContent: String? = null
        get() {
            if (!isTranslatedContentParsed && field != null) {
                field = parseContent(field!!)
                isTranslatedContentParsed = true
            }
            return field
        }


    var tags: Array<PulseTag>? = null
    var commentsCount: Int = 0
    var likesCount: Int = 0
    private var published: String? = null
    var datePosted: Date? = null
        get() {
            if (published != null && field == null) {
                // The ZZ pattern expects a numeric offset such as +0000. If parsing fails, the
                // field stays null and parsing is tried again on the next read.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")

                try {
                    field = format.parse(published)
                } catch (e: ParseException) {
                    Log.d(javaClass.canonicalName, "Exception while converting date:" + e.message)
                }
            }
            return field
        }
    var parent: PulsePost? = null

    var isLikedByMe = false
    var isAbusedByMe = false

    var usersMentions: Array<PulseUser?>? = null

    private var isContentParsed = false
    var showTranslation = false // don't show translation by default
    private var isTranslatedContentParsed = false

    fun shareURL(): String {
        return Urls.getInstance().pulseBase + Urls.getInstance().pulsePath + "/index#posts/" + id
    }

    private fun parseContent(content: String): String {
        var contentToParse = content
        contentToParse = contentToParse.removeHTMLtags()
        // fromHtml treats raw newlines as spaces, so they are turned into <br /> first to keep
        // them as line breaks.
        contentToParse = contentToParse.replace("\n".toRegex(), "<br />")
        contentToParse = HtmlCompat.fromHtml(contentToParse).toString()
        contentToParse = contentToParse.trimWhitespace()
        contentToParse = renameUsersInsidePost(contentToParse)
        return contentToParse
    }

    private fun renameUsersInsidePost(this_content: String): String {
        var content = this_content
        if (usersMentions == null || usersMentions!!.isEmpty()) {
            return content
        }
        val userMentionsLabels = content.toWordsList("@")
        val userMentionsLabelsOnly = ArrayList<String>()
        for (userMentionLabelWithAt in userMentionsLabels) {
            // Drops the first character of each word, which is taken to be the @.
            userMentionsLabelsOnly.add(userMentionLabelWithAt.substring(1))
        }
        var index = 0
        // Pairs the n-th mention found in the text with the n-th usersMentions entry. For example,
        // "@bob hi" with [alice] becomes "@alice hi". Null entries are skipped but still use up a
        // position.
        for (usersMention in usersMentions!!) {
            if (userMentionsLabelsOnly.size <= index) {
                break
            }
            if (usersMention != null && userMentionsLabelsOnly[index] != usersMention.nickname) {
                content = content.replace(
                        "@" + userMentionsLabelsOnly[index],
                        "@" + usersMention.nickname
                )
            }
            index++
        }
        return content
    }

    override fun equals(other: Any?): Boolean {
        if (other is PulsePost) {
            return this.id == other.id
        }

        // A non-PulsePost falls back to reference equality.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Matches equals, so posts with the same id hash alike.
        return id
    }

    fun getHashtagsStrings(): List<String> {
        if (tags != null) {
            val hashtagsStrings = ArrayList<String>(tags!!.size)
            for (tag in tags!!) {
                hashtagsStrings.add("#" + tag.label)
            }
            return hashtagsStrings.toList()
        } else {
            return emptyList()
        }
    }

    fun getUsersMentionsStrings(): List<String> {
        val usersMentionsStrings = ArrayList<String>()
        if (usersMentions != null) {
            for (usersMention in usersMentions!!) {
                // A null user or a null nickname gives a bare "@".
                val name = if (usersMention?.nickname != null) usersMention?.nickname else ""
                usersMentionsStrings.add("@$name")
            }
            return usersMentionsStrings
        } else {
            return usersMentionsStrings
        }
    }
}
