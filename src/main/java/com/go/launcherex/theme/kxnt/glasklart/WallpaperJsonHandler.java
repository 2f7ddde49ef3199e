/*
 * Handles the wallpaper manifest response. A JSON object is parsed by WallpaperParser, and the
 * result replaces WallpaperHolder.list entirely, while the status-code callback does nothing.
 */
package com.go.launcherex.theme.kxnt.glasklart;

import com.d.a.a.j;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.WallpaperHolder;
import com.go.launcherex.theme.kxnt.glasklart.core.wallpaper.WallpaperParser;

import org.json.JSONObject;

final class WallpaperJsonHandler extends j {
	
    @Override
    public final void a(JSONObject jsonObject) {
    	WallpaperParser parser = new WallpaperParser();
		WallpaperHolder.list = parser.parse(jsonObject);
    }
	
    @Override
    public final void a(int statusCode) {

    }
}
