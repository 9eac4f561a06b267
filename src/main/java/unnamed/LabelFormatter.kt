package unnamed

/**
 * Display form of a server key: split on "_", each word capitalized, joined with spaces
 * ("some_tag" gives "Some Tag"), as the filter and tag views do inline.
 */
object LabelFormatter {
    @JvmStatic
    fun format(label: String): String = label.split("_").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }
}
