/*
 * File-private copies of the TMX profiling settings and log tag.
 */
package ru.evtatia.sdk.tmx

private const val TAG = "TmxProfiler"

private const val ORG_ID = "YOUR_ORG_ID"

private const val FP_SERVER = "fp.profiling.example"

private const val PROFILE_TIMEOUT_SEC = 30
