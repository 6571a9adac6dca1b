/*
 * Checks two helpers directly, without building any screen. One is BaseUtils' conversion between
 * fen and yuan strings. The other is MaptoJson.toJsonZero, which turns parallel key and value
 * lists into a JSON request body and then clears both lists.
 */
package com.jz.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jz.operations.utils.BaseUtils;
import com.jz.operations.utils.MaptoJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer;

/** Pure rules: fen/yuan conversion and the request body built from paired lists. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void fenAndYuanConvert() throws Exception {
        // Stored amounts (fen) shown as yuan: store expense, prices, the device list's takings
        assertEquals("500.00", BaseUtils.toYuan("50000"));
        assertEquals("2.00", BaseUtils.toYuan("200"));
        assertEquals("0.05", BaseUtils.toYuan("5"));
        assertEquals("0.00", BaseUtils.toYuan("0"));
        // null is treated like zero and shown as "0.00".
        assertEquals("0.00", BaseUtils.toYuan(null));
        // The entered expense (yuan) sent as whole fen; the shown value goes back unchanged
        assertEquals("50000", BaseUtils.toFen(BaseUtils.toYuan("50000")));
        // 12.3 yuan is 1230 fen, and a whole number such as 8 becomes 800.
        assertEquals("1230", BaseUtils.toFen("12.3"));
        assertEquals("800", BaseUtils.toFen("8"));
        // An empty entry converts to "0" instead of failing.
        assertEquals("0", BaseUtils.toFen(""));
    }

    @Test
    public void toJsonZeroSendsOneSetAndEmptiesTheLists() throws Exception {
        // As LoginActivity does on every press of bt_login: fill the shared lists, send, fill again
        List<String> keys = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (String password : new String[]{"wrong1", "wrong2"}) {
            Collections.addAll(keys, "password", "phoneNum", "loginUserType");
            Collections.addAll(values, password, TestSupport.PHONE, "PL");
            okhttp3.RequestBody body = MaptoJson.toJsonZero(keys, values);
            assertTrue(keys.isEmpty() && values.isEmpty());
            Buffer sink = new Buffer();
            body.writeTo(sink);
            // Keys keep their list order in the JSON, and every value is sent as a string.
            assertEquals("{\"password\":\"" + password + "\",\"phoneNum\":\"13800000000\",\"loginUserType\":\"PL\"}",
                    sink.readUtf8());
            assertEquals("application/json; charset=utf-8", body.contentType().toString());
        }
    }
}
