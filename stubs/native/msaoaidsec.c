/* Stand-in for the OAID service's native library msaoaidsec: the app only loads it. */
