/*
 * Looks up a phone number among the device's contacts and returns that contact's display name and
 * photo URI. getContentCallLog reads every phone row from the contacts provider. It strips dashes
 * and spaces from each stored number and returns the first row that equals the given number
 * exactly, wrapped in ContactInfo.
 */
package com.melrivik.function_telephone.phone.utils

import android.content.Context
import android.provider.ContactsContract
import com.melrivik.function_telephone.util.LogUtils

object ContactUtil {

    @JvmStatic
    fun getContentCallLog(mContext: Context?, number: String?): ContactInfo? {
        mContext?.apply {
            try {
                contentResolver?.apply {
                    // No selection is passed, so every phone row is read and filtered in the loop;
                    // use closes the cursor even on the early return.
                    query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        arrayOf(
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        ),
                        null,
                        null,
                        null
                    )?.use {
                        while (it.moveToNext()) {//循环读取联系人
                            val phoneNumberIndex =
                                it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            // getColumnIndex gives a negative index when the column is absent, so
                            // such rows are skipped.
                            if (phoneNumberIndex < 0) {
                                continue
                            }
                            //取出手机号码，去除号码中的 空格  和 -
                            val phoneNumber: String? = it.getString(phoneNumberIndex)?.replace("-", "")?.replace(" ", "")
                            // The first matching row wins; later duplicates of the same number are
                            // never read.
                            if (number == phoneNumber) {
                                // When the contact has no display name, the normalized number is
                                // used as the name instead.
                                return ContactInfo(
                                    it.getString(
                                        it.getColumnIndex(
                                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                                        )
                                    ) ?: phoneNumber!!,
                                    it.getString(
                                        it.getColumnIndex(
                                            ContactsContract.CommonDataKinds.Phone.PHOTO_URI
                                        )
                                    )
                                )
                            }

                        }
                    }
                }

            } catch (e: Exception) {
                // Any exception is logged and swallowed, so the method falls through to return
                // null.
                LogUtils.e(e)
            }
        }

        return null
    }

    data class ContactInfo(val displayName: String, val photoUri: String?)

}
