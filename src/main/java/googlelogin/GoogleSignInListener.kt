package googlelogin

/** Marks a screen that takes Google sign-in results (LoginActivity). */
interface GoogleSignInListener
