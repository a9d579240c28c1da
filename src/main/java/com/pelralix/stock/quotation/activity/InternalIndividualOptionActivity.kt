/*
 * Hosts the option quote detail for one internal asset. start packs the extras, and onCreate reads
 * ASSET_ID and STOCK_SUB_TYPE, sets the option_qq title and places the detail fragment in
 * flContent.
 */
package com.pelralix.stock.quotation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.pelralix.stock.R
import com.pelralix.stock.common.baseclass.BaseActivity
import com.pelralix.stock.common.baseclass.BaseFragment
import com.pelralix.stock.common.constant.MarketType
import com.pelralix.stock.quotation.fragment.InternalStockOptionDetailFragment

class InternalIndividualOptionActivity : BaseActivity() {

	var mAssetId: String = ""

	var mSubType: Int = 101

	companion object {
		@JvmStatic
		fun start(context: Context?, assetId: String?, stockName: String?, subType: Int, marketType: MarketType?) {
			val bundle = Bundle()
			val intent = Intent(context, InternalIndividualOptionActivity::class.java)
			bundle.putString("ASSET_ID", assetId)
			bundle.putString("STOCK_NAME", stockName)
			bundle.putInt("STOCK_SUB_TYPE", subType)
			// onCreate reads neither MARKET_TYPE nor STOCK_NAME; the fragment's market type is
			// derived from the asset id instead.
			bundle.putSerializable("MARKET_TYPE", marketType)
			intent.putExtras(bundle)
			context?.startActivity(intent)
		}
	}

	/**
	 * mAssetId is a non-null String, so the let always runs and a fragment is always returned; a
	 * missing ASSET_ID gives an empty id.
	 */
	fun initDetailFragment():BaseFragment? {
		mAssetId?.let {
			return InternalStockOptionDetailFragment.newInstance(mSubType, MarketType.getMarketType(mAssetId), mAssetId)
		}
		return null
	}

	fun onClick(v: View?) {
		val id = v?.id
		if (id == R.id.ivBack) {
			finish()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_empty)
		// Missing extras fall back to an empty id and sub-type 101, the same as the field
		// defaults.
		intent?.let { mAssetId = it.getStringExtra("ASSET_ID") ?: "" }
		intent?.let { mSubType = it.getIntExtra("STOCK_SUB_TYPE", 101) }
		initViews()
		initDetailFragment()?.let { replaceFragment(R.id.flContent, it) }
	}

	fun initViews() {
		findViewById<TextView>(R.id.tvTitle).text = getString(R.string.option_qq)
	}



}
