/*
 * Fetches the compartment sizes currently offered by one box through the ops API, and returns the
 * API's Single unchanged with no scheduler applied here.
 */
package com.ralbeno.ui.main.start.interactor

import com.ralbeno.api.model.box.CompartmentSize
import com.ralbeno.api.ops.OpsApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetAvailableCompartmentSizesInteractor @Inject constructor(
	private val opsApi: OpsApi,
) {

	fun execute(boxId: String): Single<List<CompartmentSize>> =
			opsApi.getAvailableCompartmentSizes(boxId)

}
