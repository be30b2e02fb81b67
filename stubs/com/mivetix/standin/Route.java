// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. One handler of the stand-in server.
package com.mivetix.standin;

/**
 * Answers one endpoint (or one named query resource) from the request and the server's state.
 */
public interface Route {

    Reply handle(Request req) throws Exception;
}
