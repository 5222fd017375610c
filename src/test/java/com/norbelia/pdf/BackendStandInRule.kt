package com.norbelia.pdf

import backend.BackendStandIn
import com.norbelia.total.net.module.AGNetModule
import org.junit.rules.ExternalResource

/** A test's backend stand-in: started, with the app pointed at it (`norbelia.base_url`), for the test's length. */
class BackendStandInRule : ExternalResource() {
    lateinit var server: BackendStandIn

    override fun before() {
        server = BackendStandIn.start()
        System.setProperty(AGNetModule.BASE_URL_PROPERTY, server.baseUrl())
    }

    override fun after() {
        server.stop()
        System.clearProperty(AGNetModule.BASE_URL_PROPERTY)
    }
}
