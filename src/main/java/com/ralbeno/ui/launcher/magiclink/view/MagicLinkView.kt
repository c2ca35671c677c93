/*
 * Marker type for the magic-link screen; it declares no members.
 */
package com.ralbeno.ui.launcher.magiclink.view

interface MagicLinkView
