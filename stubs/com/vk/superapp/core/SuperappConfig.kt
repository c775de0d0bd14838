// Stand-in for the VK superapp SDK's config (not served here): only the app info the VK ID sign-in builds.
package com.vk.superapp.core

class SuperappConfig {
    class AppInfo(val appName: String, val appId: String, val appVersion: String)
}
