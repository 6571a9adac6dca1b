/*
 * Screen that asks the AMap location client for a single fix, shows its address and hands the fix
 * back to the caller on confirm. The listener fills the location field and the confirm button
 * reads it, so the two share that state. Confirming before a good fix has arrived only shows a
 * toast.
 */
package com.jz.operations.ui.amap.map;

import android.content.Intent;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jz.operations.R;
import com.jz.operations.base.BaseActivity;
import com.jz.operations.utils.ToastUtil;

/**
 * 选择位置: locates once and, on confirm, returns the found place with resultCode 1. Back leaves
 * without a result.
 */
public class MapActivity extends BaseActivity {

    private AMapLocationClient locationClient;
    /**
     * Last accepted fix; stays null until one arrives with error code 0.
     */
    private AMapLocation location;
    private TextView tvAddress;

    /**
     * Keeps a fix with error code 0 and shows its address. Public so that a test can hand it a
     * fix.
     */
    public final AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A fix with a nonzero error code is dropped, leaving any earlier fix and the shown
            // text as they were.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                location = aMapLocation;
                // The shown text joins province, city, district and title with no separators
                // between them.
                tvAddress.setText(aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict()
                        + title(aMapLocation));
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public void initView() {
        tvAddress = findViewById(R.id.tv_address);
        findViewById(R.id.bt_sure).setOnClickListener(v -> {
            if (location == null) {
                ToastUtil.showToast(this, "正在定位，请稍候");
                return;
            }
            // Coordinates go back as strings, so the caller must parse lat and lng back into
            // doubles.
            Intent data = new Intent();
            data.putExtra("title", title(location));
            data.putExtra("province_name", location.getProvince());
            data.putExtra("city_name", location.getCity());
            data.putExtra("ad_name", location.getDistrict());
            data.putExtra("lat", location.getLatitude() + "");
            data.putExtra("lng", location.getLongitude() + "");
            // Result code 1 is neither RESULT_OK nor RESULT_CANCELED, so the caller has to test
            // for 1 itself.
            setResult(1, data);
            finish();
        });
        // The application context keeps the client from holding a reference to this activity.
        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Asks for a single fix; the client stops after delivering its first result.
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        // The listener is attached before startLocation so no result is missed.
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    /**
     * The street address, as NewStoreActivity shows one from its own fix.
     */
    private static String title(AMapLocation aMapLocation) {
        return aMapLocation.getStreet() + aMapLocation.getStreetNum() + aMapLocation.getPoiName();
    }

    @Override
    protected void onDestroy() {
        locationClient.onDestroy();
        super.onDestroy();
    }
}
