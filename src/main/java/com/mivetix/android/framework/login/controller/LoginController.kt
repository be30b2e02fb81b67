package com.mivetix.android.framework.login.controller

import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.login.extension.sha1
import com.mivetix.android.framework.login.model.Client
import com.mivetix.android.framework.login.model.ClientList
import com.mivetix.android.framework.login.network.LoginServices
import com.mivetix.android.framework.login.utils.CredentialsStorage
import com.mivetix.android.framework.model.ErrorMessage
import com.mivetix.android.framework.model.M2Challenge
import com.mivetix.android.framework.model.account.Logout
import com.mivetix.android.framework.model.account.M2
import com.mivetix.android.framework.network.Services

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import okhttp3.Credentials

/**
 * This class handles the login process (username/password, clients list, m2 hash calculation,
 * errors). It notify a callback for the information it needs and for reporting.
 */
class LoginController(private val callback: LoginCallback, private var credentialsStorage: CredentialsStorage) :
        ClientsListCallback, ContractCallback, Level3Callback, Callback<ClientList> {

    private var username: String? = null
    private var password: String? = null
    private var m2Challenge: M2Challenge? = null

    /**
     * Private Methods
     */

    private val authorization: String?
        get() {
            return if (username == null || password == null) {
                null
            } else Credentials.basic(username!!, password!!)
        }

    private fun handleM2Challenge(m2Challenge: M2Challenge) {
        if (m2Challenge.isLevel3Challenge()) {
            callback.displayLevel3Request(m2Challenge.message, this)
        } else if (m2Challenge.isPasswordChallenge()) {
            val m2Nonce = m2Challenge.m2Nonce
            // Compute a hash of the nonce
            val m2 = m2Nonce.sha1()
            // Compute a hash from the previously computed hash and nonce
            val m2Hash = (m2 + m2Nonce).sha1()
            credentialsStorage.m2 = m2
            credentialsStorage.m2Hash = m2Hash

            authorization?.let { loginBank(it, this.m2Challenge?.l3SessionId) }
        }
    }

    private fun handleM2ChallengeOrContract(m2Challenge: M2Challenge) {
        // Save the m2Challenge
        this.m2Challenge = m2Challenge

        if (m2Challenge.contract.isEmpty()) {
            handleM2Challenge(m2Challenge)
        } else {
            // If the contract is not empty, inform the user that she/he/e-e should have a look at it
            // and make sure continue -> M2challenge if the contract was previously displayed and accepted
            callback.displayLoginContract(m2Challenge.contract, this)
        }

    }

    private fun handleM2HashNonce(m2: M2) {
        val storedM2 = credentialsStorage.m2
        val m2sha1 = (storedM2 + m2.m2).sha1()
        credentialsStorage.m2Hash = m2sha1
        authorization?.let { loginBank(it, m2Challenge?.l3SessionId) }
    }

    /**
     * Public Methods
     */

    fun login(username: String, password: String) {
        // Store the information for trying all the possible login flow
        m2Challenge = null
        this.username = username
        this.password = password

        // Login, the first step will be replaced by the next steps if needed
        authorization?.let { loginBank(it, null) }
    }

    private fun loginBank(authorization: String, l3SessionId: String?, l3Code: String = "") {
        val inputSession = if (l3SessionId.isNullOrEmpty()) null else "&l3Code=$l3Code&l3Sess=$l3SessionId"
        Services.account(LoginServices::class.java).loginBank(authorization, inputSession).enqueue(this)
    }

    /**
     * Listeners
     */

    override fun onClientSelected(client: Client) {
        credentialsStorage.client = client.id
        callback.onLoginSuccessful()
    }

    override fun onContractAccepted() {
        // Contract accepted after failing on an m2Challenge
        this.m2Challenge?.let(::handleM2Challenge)
    }

    override fun onFailure(call: Call<ClientList>, t: Throwable) {
        callback.onLoginError(-1, t.message)
    }

    override fun onLevel3Provided(level3: String) {
        m2Challenge?.let {
            // Compute the level 3 hash merged with the nonce
            val m2Nonce = m2Challenge!!.m2Nonce
            val m2 = (level3 + m2Nonce).sha1()
            // Compute a hash from the previously merged hash and nonce
            val m2Hash = (m2 + m2Nonce).sha1()
            credentialsStorage.m2 = m2
            credentialsStorage.m2Hash = m2Hash

            authorization?.let { loginBank(it, m2Challenge?.l3SessionId, level3) }
        }
    }

    override fun onResponse(call: Call<ClientList>, response: Response<ClientList>) {
        when {
            response.isSuccessful -> {
                // If login was successful, persist username and password
                password?.let { credentialsStorage.password = it }
                username?.let { credentialsStorage.username = it }

                val clients = response.body()?.clients ?: emptyList()
                when {
                    clients.isEmpty() -> callback.onLoginSuccessful()
                    clients.size == 1 -> onClientSelected(clients[0])
                    else -> callback.displayClientsList(clients, this)
                }

            }
            response.code() == 440 -> {
                callback.onLoginError(440, response.errorBody()?.let {
                    NetworkRequestHelper.getInstance().convertResponse(it, Logout::class.java)?.message
                })
            }
            response.code() == 441 -> response.errorBody()
                    ?.let { NetworkRequestHelper.getInstance().convertResponse(it, M2Challenge::class.java) }
                    ?.let { handleM2ChallengeOrContract(it) }
            response.code() == 442 -> response.errorBody()
                    ?.let { NetworkRequestHelper.getInstance().convertResponse(it, M2::class.java) }
                    ?.let { handleM2HashNonce(it) }
            response.code() == 451 -> callback.displayResetPassword()
            response.code() == 403 -> callback.onLoginError(403, null)
            else -> callback.onLoginError(response.code(), response.errorBody()?.let {
                NetworkRequestHelper.getInstance().convertResponse(it, ErrorMessage::class.java)?.message
            })
        }
    }

    interface LoginCallback {
        /**
         * Called when user credentials are wrong or when some other issue prevented the API to be able
         * to login the user
         * @param statusCode status code provided by the API
         * @param errorMessage message provided by the API
         */
        fun onLoginError(statusCode: Int, errorMessage: String?)

        fun onLoginSuccessful()

        fun displayLoginContract(contract: String, callback: ContractCallback)

        fun displayLevel3Request(message: String, callback: Level3Callback)

        /* Display the list; the callback should be notified when the user has selected the wanted client */
        fun displayClientsList(clients: List<Client>, callback: ClientsListCallback)

        /**
         * Display screen/form for resetting password
         */
        fun displayResetPassword()
    }
}
