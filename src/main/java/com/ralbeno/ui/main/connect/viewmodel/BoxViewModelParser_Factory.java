/*
 * Builds BoxViewModelParser objects from a distance formatter and an image-URI helper, each read
 * from its Provider at the moment get() runs. Nothing is cached, so two get() calls yield two
 * parsers, while newInstance() skips the providers for callers that already have both values.
 */
package com.ralbeno.ui.main.connect.viewmodel;

import com.ralbeno.utils.DistanceFormatter;
import com.ralbeno.utils.formatters.BoxImageUri;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxViewModelParser_Factory implements Factory<BoxViewModelParser> {
  private final Provider<DistanceFormatter> distanceFormatterProvider;

  /**
   * Holds the BoxImageUri provider under the name boxImageConverter, matching the newInstance
   * parameter it feeds.
   */
  private final Provider<BoxImageUri> boxImageConverterProvider;

  public BoxViewModelParser_Factory(Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<BoxImageUri> boxImageConverterProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.boxImageConverterProvider = boxImageConverterProvider;
  }

  @Override
  public BoxViewModelParser get() {
    return newInstance(distanceFormatterProvider.get(), boxImageConverterProvider.get());
  }

  public static BoxViewModelParser_Factory create(Provider<DistanceFormatter> distanceFormatterProvider, Provider<BoxImageUri> boxImageConverterProvider) {
    return new BoxViewModelParser_Factory(distanceFormatterProvider, boxImageConverterProvider);
  }

  public static BoxViewModelParser newInstance(DistanceFormatter distanceFormatter,
      BoxImageUri boxImageConverter) {
    return new BoxViewModelParser(distanceFormatter, boxImageConverter);
  }
}
