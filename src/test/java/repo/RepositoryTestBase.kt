/*
 * Each test gets a fresh stub on its own address. That address is written to the shared ApiClient
 * before the service is created, and tearDown stops the stub after the test.
 */
package repo

import com.rendavik.ghana.data.api.ApiClient
import com.rendavik.ghana.stub.BackendStub
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import storage.CheckoutPreferences

/** Starts the backend stand-in and builds the repository as the view model builds it. */
abstract class RepositoryTestBase {
    protected lateinit var stub: BackendStub
    protected lateinit var prefs: CheckoutPreferences
    protected lateinit var repository: PromoRepository

    @Before
    fun setUp() {
        stub = BackendStub().start()
        ApiClient.baseUrl = stub.baseUrl()
        prefs = CheckoutPreferences(RuntimeEnvironment.getApplication())
        repository = PromoRepository(ApiClient.createService(prefs), prefs)
    }

    @After
    fun tearDown() = stub.stop()
}
