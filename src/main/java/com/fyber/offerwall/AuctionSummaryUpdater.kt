/*
 * Fills the auction panel's summary view from one ImpressionData each time the object is invoked
 * as a no-argument function. It shows the summary, picks an adapter to supply the network icon,
 * and writes the winner, instance id and net payout text. The adapter comes from the shared
 * adapter pool in ServiceLocator, matched by a canonical name derived from the demand source, with
 * a fallback to the adapter holding the marketplace's canonical name.
 */
package com.fyber.offerwall

import android.view.View
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.internal.ServiceLocator
import com.fyber.fairbid.mediation.Network
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.sdk.R
import com.fyber.fairbid.sdk.mediation.adapter.marketplace.MarketplaceAdapter

internal class AuctionSummaryUpdater(
    private val auctionPanel: AuctionPanel,
    private val impressionData: ImpressionData
) : () -> Unit {
    override fun invoke() {
        val auctionSummary = auctionPanel.auctionSummary
        auctionSummary.summaryContainer.visibility = View.VISIBLE
        val networkInstanceId = impressionData.networkInstanceId
        val demandSource = impressionData.demandSource
        val netPayout = impressionData.netPayout
        impressionData.advertiserDomain

        // Resolve the winning network's canonical name from the demand source
        val canonicalName: String? = if (demandSource?.contains("mock") != true) {
            Network.values().firstOrNull { demandSource?.contains(it.marketingName) == true }?.canonicalName
        } else {
            demandSource?.let { it.substringBefore(" ", it) }
        }

        val adapterRegistry = ServiceLocator.INSTANCE.adapterPool
        // A null name, or no pool adapter with that canonical name, falls through to the adapter
        // whose canonical name is the marketplace's, cast to MarketplaceAdapter.
        val adapter: NetworkAdapter =
            (if (canonicalName != null) {
                adapterRegistry.adapters.firstOrNull { it.canonicalName == canonicalName }
            } else {
                null
            }) ?: run {
                // Fall back to the marketplace adapter
                val marketplaceName = Network.FYBERMARKETPLACE.canonicalName
                val marketplaceRegistry = ServiceLocator.INSTANCE.adapterPool
                (if (marketplaceName != null) {
                    marketplaceRegistry.adapters.firstOrNull { it.canonicalName == marketplaceName }
                } else {
                    null
                }) as MarketplaceAdapter
            }

        auctionSummary.networkIcon.setImageResource(adapter.iconResource)
        auctionSummary.winnerText.text =
            auctionSummary.view.context.getString(R.string.winner_ad, demandSource)

        val renderingSdk = impressionData.renderingSdk
        val marketplace = Network.FYBERMARKETPLACE
        // This is an exact, case-sensitive match. Marketplace-rendered wins are labelled with the
        // marketplace name plus the demand source and hide the instance id row. All other wins
        // show the instance id.
        if (renderingSdk.equals(marketplace.marketingName, ignoreCase = false)) {
            auctionSummary.winnerText.text = auctionSummary.view.context.getString(
                R.string.winner_ad,
                "${marketplace.marketingName} ($demandSource)"
            )
            auctionSummary.instanceIdText.visibility = View.GONE
        } else {
            auctionSummary.instanceIdText.visibility = View.VISIBLE
            auctionSummary.instanceIdText.text =
                auctionSummary.view.context.getString(R.string.instance_id, networkInstanceId)
        }

        auctionSummary.netPayoutText.text =
            auctionSummary.view.context.getString(R.string.net_payout, netPayout.toString())

        // The summary and the no-fill message are not shown together, so the no-fill container is
        // hidden once the summary is filled.
        auctionPanel.auctionNoFillContainer.visibility = View.GONE
    }
}
