/*
 * Loads the divisions once at start, then loads township prices for whichever division request the
 * screen sets. Adding third-party prices posts the request and then re-fetches the townships,
 * feeding the same townships stream. updateRequest applies one price to several townships and, on
 * success, returns the submitted list. All requests report their failures through errorMessage.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.livedata.single.SingleLiveEvent
import app.model.response.Division
import app.model.response.TownshipPrice
import app.repository.ApiService
import app.request.AddThirdPartyPricesRequest
import app.request.TownshipPricesRequest
import app.request.UpdateTownshipPriceRequest
import app.util.mergeLiveData

class TownshipViewModel(
    private val repository: ApiService,
    @JvmField val branchId: Long
) : BaseViewModel() {

    private val divisionTrigger = SingleLiveEvent<Unit>()
    val divisions: LiveData<List<Division>> = divisionTrigger.switchMap {
        repository.getDivisions(errorMessage::setValue)
    }

    val selectedDivision = SingleLiveEvent<TownshipPricesRequest>()
    @JvmField val thirdPartyRequest = SingleLiveEvent<AddThirdPartyPricesRequest>()
    val townships: LiveData<List<TownshipPrice>> =
        mergeLiveData(
            selectedDivision.switchMap {
                repository.getTownshipPrices(it, errorMessage::setValue)
            },
            // After adding third-party prices, reload the selected division's townships
            thirdPartyRequest.switchMap {
                repository.addThirdPartyPrices(it, errorMessage::setValue)
            }.switchMap {
                // Reads selectedDivision only when the add completes, so it reloads whatever
                // division is selected at that moment, or sends null if none is.
                repository.getTownshipPrices(selectedDivision.value, errorMessage::setValue)
            }
        )

    val updateRequest = SingleLiveEvent<List<TownshipPrice>>()
    /**
     * The list must not be empty, because the first township's price, or 1 if that price is null,
     * is sent for every listed id.
     */
    val updateResult: LiveData<List<TownshipPrice>> = updateRequest.switchMap { townships ->
        repository.updateTownshipPrice(
            UpdateTownshipPriceRequest(
                branchId,
                townships.first().price ?: 1,
                townships.map { it.id }
            ), errorMessage::setValue
        ).map { townships }
    }

    val isBusy: LiveData<Boolean> = mergeLiveData(
        errorMessage.map { false },
        townships.map { false },
        selectedDivision.map { true },
        thirdPartyRequest.map { true }
    )

    init {
        divisionTrigger.value = Unit
    }
}
