package com.ralbeno.api.ids

/**
 * One entry point for the IDS service: the unauthenticated applicant and login calls and the
 * authenticated user calls, each passed to its own Retrofit service.
 */
class IdsApi(
    idsAuthApi: IdsAuthApi,
    idsUserApi: IdsUserApi
) : IdsAuthApi by idsAuthApi, IdsUserApi by idsUserApi
