/*
 * Holds one coupe as a DBFlow model that can also be serialized and sorted. It is built either
 * empty or from a Coupe, uses coupeId alone for equality and hashing, and is ordered by its date
 * text, parsed with one shared day-month-year format in the US locale.
 */
package unnamed

import com.raizlabs.android.dbflow.structure.BaseModel
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CoupeModel(
        var coupeId: Int,
        var title: String?,
        var views: String?,
        var categories: StringList,
        var location: String?,
        var date: String?,
        var imageUrl: String?,
        var icons: StringList
) : BaseModel(), Serializable, Comparable<CoupeModel> {

    /**
     * Empty model: id 0, null texts, and empty category and icon lists.
     */
    constructor() : this(0, null, null, StringList(emptyList()), null, null, null, StringList(emptyList()))

    /**
     * Copies a Coupe, using its mobile image as imageUrl.
     */
    constructor(coupe: Coupe) : this(
            coupe.getId(),
            coupe.getTitle(),
            coupe.getViews(),
            StringList(coupe.getCategories()),
            coupe.getLocation(),
            coupe.getDate(),
            coupe.getMobileImage(),
            StringList(coupe.getHowtoIconNames())
    )

    fun hasStyleIcon(): Boolean {
        // The match is case-sensitive; the Cut and Color checks below work the same way.
        return icons.getValue().contains("Style")
    }

    fun hasCutIcon(): Boolean {
        return icons.getValue().contains("Cut")
    }

    fun hasColorIcon(): Boolean {
        return icons.getValue().contains("Color")
    }

    fun parseDate(): Date {
        // For example, "05 March 2017" parses, while text in another pattern makes parse throw a
        // ParseException.
        return DATE_FORMAT.parse(date)
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            javaClass != other?.javaClass -> return false
            else -> {
                other as CoupeModel

                return coupeId == other.coupeId
            }
        }
    }

    override fun hashCode(): Int {
        return coupeId
    }

    /**
     * Orders by date only, so two coupes with different ids on the same day compare as 0 even
     * though they are not equal.
     */
    override fun compareTo(other: CoupeModel): Int {
        return this.parseDate().compareTo(other.parseDate())
    }

    companion object {

        val DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("dd MMMM yyyy",
                Locale.US)
    }

}
