package com.ralbeno.api

/**
 * Service of the mock endpoint (api_mockpoint); nothing calls it yet, so it declares no method.
 */
interface ApiMockService
