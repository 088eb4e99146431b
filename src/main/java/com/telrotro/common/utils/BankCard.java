/*
 * Validates a bank card number by recomputing its last digit with the Luhn checksum.
 */
package com.telrotro.common.utils;

/**
 * 银行卡号校验（Luhn 算法）
 */
public class BankCard {

    public static boolean checkBankCard(String cardId) {
        // Only strings of 12 to 19 digits pass; null, spaces or letters return false.
        if (cardId == null || !cardId.matches("\\d{12,19}")) {
            return false;
        }
        char checkCode = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        return cardId.charAt(cardId.length() - 1) == checkCode;
    }

    /**
     * 由不含校验位的卡号算出校验位
     */
    private static char getBankCardCheckCode(String nonCheckCodeCardId) {
        int luhmSum = 0;
        // Doubling starts at the rightmost digit before the check digit; for example 7992739871
        // sums to 67, giving check digit 10 − 7 = 3.
        for (int i = nonCheckCodeCardId.length() - 1, j = 0; i >= 0; i--, j++) {
            int k = nonCheckCodeCardId.charAt(i) - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }
}
