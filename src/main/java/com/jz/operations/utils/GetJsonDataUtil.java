/*
 * Reads a whole asset file into a string through an in-memory buffer. getJson is an instance
 * method, so callers create a GetJsonDataUtil first.
 */
package com.jz.operations.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GetJsonDataUtil {

    /**
     * Text of an asset file (UTF-8); "" when it can't be read.
     */
    public String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            InputStream in = context.getAssets().open(fileName);
            byte[] buffer = new byte[4096];
            int n;
            // Copies 4096-byte chunks until read returns -1. Only the first n bytes of each chunk
            // are valid.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            // Decodes once at the end, so a multi-byte UTF-8 character split across two chunks
            // still comes out whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
