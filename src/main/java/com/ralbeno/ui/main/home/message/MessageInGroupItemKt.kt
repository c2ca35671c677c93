package com.ralbeno.ui.main.home.message
