/*
 * Holds one language row: display name, ISO code, an optional image resource, and a mutable
 * isCheck flag that the secondary constructor starts as false.
 */
package app.ui.language

data class LanguageModel (
    val languageName : String,
    val isoLanguage : String,
    var isCheck : Boolean,
    val image : Int?
){
    constructor(languageName: String, isoLanguage: String, image: Int?) :
        this(languageName, isoLanguage, false, image)

    override fun toString(): String {
        return "LanguageModel(languageName=$languageName, isoLanguage=$isoLanguage, isCheck=$isCheck, image=$image)"
    }
}
