package com.ralbeno.utils.formatters

/**
```
| Code  | General |
| ----- | ------- |
| EN-US | en-en   |
| DE-DE | de-de   |
| NL-BE | nl-be   |
| FR-FR | fr-fr   |
| ES-ES | en-en   |
```
 */
fun String.asLanguageForLinks() =
    mapOf(
        "en-us" to "en-en",
        "de-de" to "de-de",
        "nl-be" to "nl-be",
        "fr-fr" to "fr-fr",
        "es-es" to "en-en",
    ).let { map ->
        map[lowercase()] ?: map.values.first()
    }
