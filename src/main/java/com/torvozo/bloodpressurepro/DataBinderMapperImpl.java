/*
 * Maps four fragment layout resource ids to their binding classes. LAYOUT_IDS turns a resource id
 * into a local index from 1 to 4. getDataBinder switches on that index, checks that the root view
 * carries the exact expected tag, and constructs the binding for it. collectDependencies returns
 * the library's base adapters mapper as its single dependency.
 */
package com.torvozo.bloodpressurepro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FragmentHeartRateBinding;
import app.binding.FragmentStressDetailBinding;
import app.binding.TrackerHomeBinding;
import app.binding.TrackerHomeBindingImpl;

import com.bloodpressuretracker.heartrate.healthly.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource id to a local index. SparseIntArray.get returns 0 for a missing key, which is
   * why the indices start at 1: 0 means the layout is not one handled here.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

  static {
    LAYOUT_IDS.put(R.layout.fragment_heart_tracker, 1);
    LAYOUT_IDS.put(R.layout.fragment_stress_tracker, 2);
    LAYOUT_IDS.put(R.layout.fragment_tracker_heart_rate, 3);
    LAYOUT_IDS.put(R.layout.fragment_tracker_home_stress, 4);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // An unknown layout id gives 0, skips the whole block and ends in the null return below.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout without a tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this string exactly. For example, a fragment_heart_tracker view
          // tagged with a _1 suffix instead of _0 throws IllegalArgumentException rather than
          // falling back to another binding.
          if("layout/fragment_heart_tracker_0".equals(tag)) {
            return new FragmentHeartRateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_tracker is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_stress_tracker_0".equals(tag)) {
            return new FragmentStressDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stress_tracker is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_tracker_heart_rate_0".equals(tag)) {
            return new TrackerHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracker_heart_rate is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_tracker_home_stress_0".equals(tag)) {
            return new TrackerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracker_home_stress is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  // The other lookups a generated mapper answers: none of these layouts is a merge layout, the
  // layouts are found by id rather than by tag name, and no BR ids are named here.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
