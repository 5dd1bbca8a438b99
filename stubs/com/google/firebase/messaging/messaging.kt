// Stand-in for the messaging service's message class.
package com.google.firebase.messaging

class s_2
