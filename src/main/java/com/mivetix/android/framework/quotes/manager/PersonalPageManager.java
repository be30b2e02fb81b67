/*
 * Hands out one eagerly created instance through getInstance(); the class defines no state or
 * other members.
 */
package com.mivetix.android.framework.quotes.manager;

public final class PersonalPageManager {

    private static final PersonalPageManager INSTANCE = new PersonalPageManager();

    private PersonalPageManager() {
    }

    public static PersonalPageManager getInstance() {
        return INSTANCE;
    }
}
