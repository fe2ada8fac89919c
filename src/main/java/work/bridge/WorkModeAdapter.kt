/*
 * Bundles unrelated callback implementations in one class, with the int mode picking the branch
 * inside dispatch, initCipher, extract and get, while the remaining overrides behave the same for
 * every mode. dispatch routes a request to one handler callback, and initCipher reads an IV prefix
 * from the stream before initialising a decrypting cipher, leaving the stream at the ciphertext.
 * apply converts stored work records into status objects one by one, computing a next run time
 * only for records in state 1. The mode ranges used by different methods do not overlap, so a
 * given instance is meaningful for only one of those methods.
 */
package work.bridge

import requests.HandlerAction
import requests.Request
import requests.RequestHandler

import work.Periodicity
import work.WorkData
import work.WorkStatus

import callbacks.ResultCallback
import collections.CollectionSizes
import conditions.Condition
import entries.Entry
import mapping.Mapper
import records.WorkRecord
import scheduling.RunTimes

import android.content.Context

import com.cashfree.pg.core.api.ui.CoreBaseActivity
import com.facebook.react.DebugCorePackage
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.NativeMap
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.UIManager
import com.facebook.react.bridge.UIManagerProvider
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.uimanager.UIConstantsProviderBinding
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.textfield.F_2
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager
import com.swmansion.gesturehandler.react.RNGestureHandlerDetectorViewManager
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager

import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.util.ArrayList
import java.util.HashSet
import java.util.UUID

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.inject.Provider

/**
 * Implements several callback interfaces at once; [mode] selects the behaviour of each call.
 */
class WorkModeAdapter(@JvmField val mode: Int) : ResultCallback, HandlerAction, Provider<Any>, Condition, Mapper, OnFailureListener, UIManagerProvider, UIConstantsProviderBinding.DefaultEventTypesProvider, F_2, LibraryVersionComponent.VersionExtractor<Any?> {
    /**
     * Modes 7 to 10 pick a specific handler callback; any other mode, including those meant for
     * other interfaces, calls onReset, and flag is not read.
     */
    override fun dispatch(handler: RequestHandler, request: Request, flag: Boolean) {
        when (mode) {
            7 -> {
                handler.onRequestAdded(request)
            }
            8 -> {
                handler.onRequestUpdated(request)
            }
            9 -> {
                handler.onRequestRemoved(request)
            }
            10 -> {
                handler.onCleared()
            }
            else -> {
                handler.onReset()
            }
        }
    }

    /**
     * The cast throws ClassCastException for anything that is not an Entry, including null; every
     * Entry is accepted.
     */
    override fun test(it: Any?): Boolean {
        it as Entry
        return true
    }

    override fun onComplete(e: Exception?) {
        // Errors are ignored.
    }

    /**
     * Initialises [cipher] for decryption; depending on [mode] the IV is first read from [stream].
     */
    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class)
    fun initCipher(cipher: Cipher, key: Key, stream: ByteArrayInputStream) {
        // Mode 2 uses the key alone, mode 4 reads a 16-byte IV for IvParameterSpec, and any other
        // mode reads a 12-byte nonce for GCM with a 128-bit tag; afterwards the stream is
        // positioned just past the IV.
        when (mode) {
            2 -> {
                cipher.init(Cipher.DECRYPT_MODE, key)
            }
            4 -> {
                val bs = ByteArray(16)
                if (stream.read(bs, 0, 16) != 16) {
                    throw IOException("Input stream has insufficient data.")
                }
                cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bs))
            }
            else -> {
                val bs = ByteArray(12)
                // A short read fails before init: for example a stream holding 10 bytes makes read
                // return 10, not 12, and an exhausted stream returns -1.
                if (stream.read(bs, 0, 12) != 12) {
                    throw IOException("Input stream has insufficient data.")
                }
                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bs))
            }
        }
    }

    override fun createUIManager(context: ReactApplicationContext): UIManager {
        return ReactNativeHost.a(context)
    }

    override fun extract(o: Any?): String {
        val context = o as Context
        // Modes 26 to 28 pick a specific extractor, and any other mode falls through to
        // FirebaseCommonRegistrar.a.
        return when (mode) {
            26 -> {
                FirebaseCommonRegistrar.c(context)
            }
            27 -> {
                FirebaseCommonRegistrar.b(context)
            }
            28 -> {
                FirebaseCommonRegistrar.d(context)
            }
            else -> {
                FirebaseCommonRegistrar.a(context)
            }
        }
    }

    override fun get(): Any {
        // Modes 16 to 18 build a new view manager on each call; any other mode returns
        // DebugCorePackage.c().
        return when (mode) {
            16 -> {
                RNGestureHandlerRootViewManager()
            }
            17 -> {
                RNGestureHandlerButtonViewManager()
            }
            18 -> {
                RNGestureHandlerDetectorViewManager()
            }
            else -> {
                DebugCorePackage.c()
            }
        }
    }

    override fun getDefaultEventTypes(): NativeMap? {
        return ReactInstance.b()
    }

    override fun onFailure(e: Exception) {
        CoreBaseActivity.e(e)
    }

    /**
     * Maps a list of stored work records to work status objects.
     */
    override fun apply(t: Any?): Any? {
        // A null list maps to null rather than an empty list.
        val iterable = t as List<*>?
        if (iterable != null) {
            // The output list is presized from the input using CollectionSizes.sizeOrDefault, with
            // 10 as the fallback.
            val capacity = CollectionSizes.sizeOrDefault(
                iterable,
                10
            )
            val list = ArrayList<WorkStatus>(capacity)
            for (spec in iterable as Iterable<WorkRecord>) {
                val progressList = spec.progress
                // Only the first progress entry is used, and an empty progress list gives
                // WorkData.EMPTY.
                val progress = if (progressList.isEmpty()) WorkData.EMPTY else progressList[0]
                // UUID.fromString throws IllegalArgumentException for a malformed id, which aborts
                // the whole mapping.
                val uuid = UUID.fromString(spec.id)
                // Tags are copied into a new HashSet, so duplicate tags collapse into one.
                val set = HashSet(spec.tags)
                val runAttemptCount = spec.runAttemptCount
                val initialDelay = spec.initialDelay
                val interval = spec.interval
                // An interval of 0 marks one-time work, which gets no periodicity.
                val isPeriodic = interval != 0L
                val periodicity = if (isPeriodic) Periodicity(interval, spec.flexInterval) else null
                // Only records in state 1 get a computed next run time, treated as backed off once
                // runAttemptCount is at least 1; every other state reports Long.MAX_VALUE.
                val nextRunTime = if (spec.state == 1) {
                    val isBackedOff = runAttemptCount > 0
                    RunTimes.nextRunTime(
                        isBackedOff, runAttemptCount, spec.backoffPolicy, spec.backoffDelay, spec.lastEnqueueTime, spec.periodCount, isPeriodic, initialDelay, spec.flexInterval, interval, spec.nextScheduleOverride
                    )
                } else Long.MAX_VALUE
                list.add(WorkStatus(
                    uuid,
                    spec.state,
                    set,
                    spec.output,
                    progress,
                    runAttemptCount,
                    spec.generation,
                    spec.constraints,
                    initialDelay,
                    periodicity,
                    nextRunTime,
                    spec.stopReason
                ))
            }
            return list
        }
        return null
    }
}
