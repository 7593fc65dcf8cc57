/*
 * Maps each feed item kind to the string held in type.
 */
package cz.telsatia.smilecarweb.data.model

enum class FeedItemType(
   val type: String
) {
   VEHICLE_OF_MONTH("car-of-the-month"),
   COLLECTION("collection"),
   TIP("tip"),
   VEHICLE_LIST("car-list");
}
