package app.photos.route

//region CAMPAIGN UTILS
data class CampaignError(
    val code: Int,
    val message: String,
    val hasParsingException: Boolean
)
//endregion
