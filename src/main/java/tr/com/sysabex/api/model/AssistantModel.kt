/*
 * Wraps the card endpoints of AssistantApi so that each call carries the token header, does its
 * work on subscribeOn and delivers its result on observeOn.
 */
package tr.com.sysabex.api.model

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.api.HeaderHelper
import tr.com.sysabex.api.interfaces.AssistantApi
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.util.network.RequestUrl

class AssistantModel(private val assistantApi: AssistantApi, private val headerHelper: HeaderHelper,
					 private val subscribeOn: Scheduler, private val observeOn: Scheduler) {

	/**
	 * Uses the bare LIST_CARDS URL, which is the same base that the per-card calls extend.
	 */
	fun getListCards(): Single<List<CardEntity>> {
		return assistantApi.getListCards(
			RequestUrl.LIST_CARDS,
			headerHelper.headerWithToken
		).subscribeOn(subscribeOn).observeOn(observeOn)
	}

	fun saveCard(id: Long): Completable {
		// The id is appended straight after LIST_CARDS with no separator, so id 42 gives
		// LIST_CARDS followed by "42"; deleteCard builds the same URL.
		return assistantApi.saveCard(RequestUrl.LIST_CARDS + id.toString(),
			headerHelper.headerWithToken).subscribeOn(subscribeOn).observeOn(observeOn)
	}
	fun deleteCard(id: Long): Completable {
		return assistantApi.deleteCard(RequestUrl.LIST_CARDS + id.toString(),
			headerHelper.headerWithToken).subscribeOn(subscribeOn).observeOn(observeOn)
	}
}
