package com.lorrizo.buddy.utils;

import android.content.Context;

import com.blankj.utilcode.util.DeviceUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The device's id as a UUID, sent as the UUID header of the comic list/info requests (not in the
 * repository; written from ComicMainPagePresenter): derived from the same unique device id the
 * newer generations send (DeviceUtils.getUniqueDeviceId), so it stays the same on one device.
 */
public class DeviceUuidFactory {

    private static DeviceUuidFactory instance;

    private final UUID uuid;

    private DeviceUuidFactory(Context context) {
        uuid = UUID.nameUUIDFromBytes(DeviceUtils.getUniqueDeviceId().getBytes(StandardCharsets.UTF_8));
    }

    public static synchronized DeviceUuidFactory getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceUuidFactory(context);
        }
        return instance;
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
