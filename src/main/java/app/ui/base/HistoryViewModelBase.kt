package app.ui.base

import androidx.lifecycle.SavedStateHandle
import app.bloodpressure.model.AppModel
import app.bloodpressure.model.OrderAction
import app.bloodpressure.model.OrderBloodPressure
import model.placeholder.NativeAdHolder

/**
 * Dựng danh sách hiển thị cho màn History: chèn quảng cáo native ngay sau khi list đạt 1, 7, 13 phần tử
 * (trừ khi removeAds); khi danh sách blood rỗng thì chèn quảng cáo (trừ khi removeAds) rồi tới [OrderAction].
 */
abstract class HistoryViewModelBase(
    savedStateHandle: SavedStateHandle,
) : RewardViewModel(savedStateHandle) {
    var selectedBloodModel: AppModel? = null


    companion object {
        /**
         * Sizes include inserted ads. Ads land after the 1st, 6th and 11th record, so 12 records
         * give 15 items. removeAds skips all ads.
         */
        fun buildDisplayList(
            sortOrder: OrderBloodPressure,
            wrapBloods: List<AppModel>,
            removeAds: Boolean,
        ): ArrayList<Any> {
            val displayList = ArrayList<Any>()
            // Empty input gives [ad, OrderAction], or just [OrderAction] when removeAds is set.
            if (wrapBloods.isEmpty()) {
                if (!removeAds) {
                    displayList.add(NativeAdHolder())
                }
                displayList.add(OrderAction(sortOrder))
                return displayList
            } else {
                for (item in wrapBloods) {
                    displayList.add(item)
                    if ((displayList.size == 1 || displayList.size == 7) && !removeAds) {
                        displayList.add(NativeAdHolder())
                    } else if (displayList.size == 13 && !removeAds) {
                        displayList.add(NativeAdHolder())
                    }
                }
                return displayList
            }
        }
    }
}
