package com.cashfree.pg.network;

/** Makes a NetworkRequest a GET: no body is written. Requests without one are POSTs. */
public final class GETApi {
}
