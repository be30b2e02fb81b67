package com.mivetix.android.framework.ebanking.network

import com.mivetix.android.framework.ebanking.model.QueryData
import com.mivetix.android.framework.ebanking.model.QueryName

import d.b.o
import d.b.t
import d.b_2

interface EBankingServices {

    @o(a = "{root_folder}/api/secure/portal/fetch")
    fun queryResource(@t(a = "autoRefresh") autoRefresh: Boolean, @t(a = "q") vararg queryNames: QueryName): b_2<QueryData>

}
