/*
 * ARouter provider that passes the app's OAID to SpeechVoice on init. Through a DN method route,
 * it asks a ticket endpoint and shows the result. The request's TicketCallback writes into a
 * LiveData, and a TicketObserver bound to the activity's lifecycle reacts to it.
 */
package com.obvadex.threered.provider

import android.content.Context

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import app.module.network.request.HttpRequest
import core.base.ticket.TicketObserver
import core.base.ticket.callback.TicketCallback
import app.base.AppContextProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.dn.drouter.annotation.DNMethodRoute
import com.obvadex.network.cache.model.CacheMode
import com.lansalix.ad.entrance.SpeechVoice

@Keep
@Route(path = "/voiceRed/vioceRedPacket")
class ThreeRedProvider : IProvider {
    override fun init(context: Context) {
        SpeechVoice.refreshOaid(AppContextProvider.getOaid())
    }


    @DNMethodRoute("/voiceRed/signShowDialog")
    fun showIntegralDialog(activity: FragmentActivity?) {
        // Runs only for a non-null activity that is not destroyed; a null activity makes the safe
        // call yield null rather than false, so nothing happens.
        if (activity?.isDestroyed == false) {
            val ticket = MutableLiveData<Any>()

            val activityApi = HttpRequest("https://award.api.example/wall/v2/hasTicket")
            activityApi.params.put("type", 10)
            activityApi.cacheMode = CacheMode.NO_CACHE
            activityApi.execute(TicketCallback(ticket))

            // Observing after execute is fine, because LiveData hands its latest value to a newly
            // active observer.
            ticket.observe(activity, TicketObserver(activity))
        }

    }
}
