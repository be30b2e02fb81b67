/*
 * Stores OkHttp cookies through the persistent-cookie-jar library, but a big8 cookie that arrives
 * without an expiry is first rebuilt to expire 30 days after it is received, which makes it
 * persistent. The companion holds that test and rebuild, and getCookieWithName reads straight from
 * the persistor, not the in-memory cache.
 */
package com.mivetix.android.framework.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor

import okhttp3.Cookie
import okhttp3.HttpUrl

class MivetixPersistentCookieJar(cache: CookieCache, private val persistor: CookiePersistor) :
    PersistentCookieJar(cache, persistor) {

    companion object {
        const val BIG8_COOKIE_NAME = "big8"
        const val SQNOW_COOKIE_NAME = "sqnow"
        /**
         * 30 * 24 * 60 * 60 * 1000 = 2,592,000,000 ms; the Long literal keeps the product from
         * overflowing Int.
         */
        private const val DEFAULT_BIG8_EXPIRATION_TIME = 30L * 24 * 60 * 60 * 1000 // 30 days
        fun buildBig8CookieFromCookie(cookie: Cookie): Cookie {
            val builder = Cookie.Builder()
            // Keeps a host-only cookie host-only, since calling domain() instead would let it
            // match subdomains too.
            if (cookie.hostOnly()) builder.hostOnlyDomain(cookie.domain()) else builder.domain(cookie.domain())
            builder.expiresAt(System.currentTimeMillis() + DEFAULT_BIG8_EXPIRATION_TIME)
            builder.name(cookie.name())
            builder.path(cookie.path())
            builder.value(cookie.value())
            if (cookie.httpOnly()) {
                builder.httpOnly()
            }
            if (cookie.secure()) {
                builder.secure()
            }
            return builder.build()
        }

        fun isBig8CookieWithoutExpirationDate(cookie: Cookie): Boolean {
            return BIG8_COOKIE_NAME.equals(cookie.name(), true) && !cookie.persistent()
        }
    }

    fun getCookieWithName(cookieName: String): Cookie? {
        return persistor.loadAll().firstOrNull { it.name() == cookieName }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Copied so entries can be replaced without touching the caller's list; an empty list
        // gives the range 1..0, which runs no iteration.
        val cookiesToPersist = ArrayList(cookies)
        val size = cookiesToPersist.size
        for (i in 1..size) {
            val cookie = cookiesToPersist[i - 1]
            if (isBig8CookieWithoutExpirationDate(cookie)) {
                cookiesToPersist[i - 1] = buildBig8CookieFromCookie(cookie)
            }
        }
        super.saveFromResponse(url, cookiesToPersist)
    }
}
