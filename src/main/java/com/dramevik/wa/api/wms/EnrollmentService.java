package com.dramevik.wa.api.wms;

import com.dramevik.wa.api.AgentService;

/**
 * API to enroll a card and its associated tokens
 */
public interface EnrollmentService extends AgentService {

    /**
     * Enrolls a Card and the associated token(s).
     *
     * @param waEnrollmentParams holds all enrollment parameters
     * @param listener receives events during the enrollment flow
     */
    void enrollCard(WaEnrollmentParams waEnrollmentParams, EnrollmentListener listener);
}
