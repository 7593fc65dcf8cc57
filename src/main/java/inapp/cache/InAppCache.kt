/*
 * Keeps the in-memory state for in-app campaigns: the lists parsed from an ApiRepository response,
 * the active campaign ids grouped by key, and the pending event and click lists. cacheMetaResponse
 * replaces every parsed list and the test campaign in one pass. The id, event and click
 * collections change one call at a time through their add, remove and clear methods. Most of the
 * shared maps, sets and lists are made with Collections synchronized wrappers, so each single read
 * or write takes the collection's lock.
 */
package inapp.cache

import action.Anchor
import app.logging.Logger3
import app.trigger.InAppCampaign
import inapp.SdkInstance
import inapp.SdkState
import java.lang.ref.WeakReference
import java.util.Collections
import model.CampaignMeta
import model.ClickEvent
import payload.PayloadStore
import payload.StoreEntry

class InAppCache {

  private val tag = "InApp_8.0.0_InAppCache"

  val payloadStore: StoreEntry? get() = null

  // Primary campaign list, parsed from ApiRepository.campaignListJson()
  var campaignList: List<InAppCampaign> = emptyList()
    private set

  /**
   * Each cacheMetaResponse call replaces this with the ids that the response reports.
   */
  var campaignIdSet: Set<String> = emptySet()
    private set

  private var pendingList: List<InAppCampaign> = emptyList()

  var sdkInstance: SdkInstance? = null

  var isTestCampaignActive: Boolean = false
  var testCampaign: CampaignMeta? = null
  var testInAppCampaign: InAppCampaign? = null

  val campaigns: MutableList<InAppCampaign> = ArrayList()
  val shownCampaigns: MutableSet<String> = LinkedHashSet()
  val testCampaignIds: Set<String> = emptySet()
  val contextRef: WeakReference<Any?> = WeakReference(null)
  val defaultStore: PayloadStore? get() = null

  val campaignStates: MutableMap<String, String> =
    Collections.synchronizedMap(mutableMapOf())

  /**
   * Holds every parsed campaign that shares an id under that id. The setter is private, so only
   * cacheMetaResponse swaps in a whole new map.
   */
  var campaignsByCampaignId: Map<String, MutableList<InAppCampaign>> =
    Collections.synchronizedMap(emptyMap())
    private set

  val campaignIdsByKey: MutableMap<String, MutableSet<String>> =
    Collections.synchronizedMap(mutableMapOf())

  val activeCampaignIds: MutableSet<String> =
    Collections.synchronizedSet(mutableSetOf())

  /**
   * Records the id both under SdkState.defaultKey and in the flat activeCampaignIds set, so
   * containsActiveCampaignId can answer without knowing the key. The first id for a key creates
   * that key's set, and a duplicate id leaves both sets unchanged.
   */
  fun addCampaignId(campaignId: String) {
    val key = SdkState.defaultKey
    if (campaignIdsByKey.containsKey(key)) {
      campaignIdsByKey[key]?.add(campaignId)
    } else {
      campaignIdsByKey[key] = mutableSetOf(campaignId)
    }
    activeCampaignIds.add(campaignId)
  }

  fun containsActiveCampaignId(campaignId: String): Boolean =
    activeCampaignIds.contains(campaignId)

  /**
   * Mirrors addCampaignId. When no set exists yet for the default key, the keyed removal does
   * nothing, but the id is still dropped from activeCampaignIds.
   */
  fun removeCampaignId(campaignId: String) {
    val key = SdkState.defaultKey
    campaignIdsByKey[key]?.remove(campaignId)
    activeCampaignIds.remove(campaignId)
  }

  val events: MutableList<Anchor> =
    Collections.synchronizedList(mutableListOf())

  val clicks: MutableList<ClickEvent> =
    Collections.synchronizedList(mutableListOf())

  fun addClick(event: ClickEvent) { clicks.add(event) }
  fun addEvent(anchor: Anchor) { events.add(anchor) }
  fun clearEvents() { events.clear() }
  fun clearClicks() { clicks.clear() }

  /**
   * Keeps input order inside each group: campaigns A1, B1, A2 give {A=[A1, A2], B=[B1]}. An empty
   * list gives an empty map.
   */
  private fun groupByCampaignId(
    list: List<InAppCampaign>
  ): MutableMap<String, MutableList<InAppCampaign>> {
    val map = mutableMapOf<String, MutableList<InAppCampaign>>()
    list.forEach { campaign ->
      if (map.containsKey(campaign.campaignDetail.campaignId)) {
        map[campaign.campaignDetail.campaignId]?.add(campaign)
      } else {
        map[campaign.campaignDetail.campaignId] = mutableListOf(campaign)
      }
    }
    return map
  }

  /**
   * One parser handles all three JSON payloads. The test campaign step runs last so that it can
   * reuse the same parser.
   */
  fun cacheMetaResponse(response: ApiRepository) {
    val parser = CampaignParser()
    campaignList = parser.parse(response.campaignListJson())
    campaignIdSet = response.campaignIds()
    pendingList = parser.parse(response.pendingCampaignsJson())
    campaignsByCampaignId = groupByCampaignId(parser.parse(response.campaignsJson()))
    updateTestInAppCampaignIfExists(response, parser)
  }

  private fun updateTestInAppCampaignIfExists(
    response: ApiRepository,
    parser: CampaignParser
  ) {
    Logger3.log {
      "$tag updateTestInAppCampaignIfExists() : ${response.describe()}"
    }
    // testCampaign is always overwritten, possibly with null. testInAppCampaign changes only when
    // a campaign id is present, so a null meta or a null id keeps its previous value.
    testCampaign = response.campaignMeta()
    val existing = testCampaign
    val campaignId = existing?.campaignId()
    campaignId?.let {
      val detail = response.findCampaignDetail(it)
      // A test id with no matching detail in the response clears any earlier test campaign.
      if (detail == null) {
        Logger3.log(1) {
          "$tag updateTestInAppCampaignIfExists() : " +
            "Test Campaign not found in Meta Response"
        }
        testInAppCampaign = null
      } else {
        testInAppCampaign = parser.toInAppCampaign(detail)
      }
    }
  }

}
