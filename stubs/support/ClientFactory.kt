// Stand-in for Firebase Auth's reCAPTCHA client factory (the reCAPTCHA service can't be had here).
package support

class ClientFactory
