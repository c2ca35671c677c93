package com.ralbeno.ui.main.deliveries.deliveryimage
