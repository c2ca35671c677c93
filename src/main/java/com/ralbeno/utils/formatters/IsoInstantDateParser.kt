package com.ralbeno.utils.formatters

import javax.inject.Inject

/**
 * Only its generated factory refers to it; nothing in the app calls a member of it.
 */
class IsoInstantDateParser @Inject constructor()
